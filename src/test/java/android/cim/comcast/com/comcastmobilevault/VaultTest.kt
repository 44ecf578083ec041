/*
 * Checks the vault's storage under Robolectric: writing, reading, listing and clearing byte
 * secrets by group alias and key. The tests reach the vault both through VaultProvider and
 * directly on VaultImpl. A key store is installed before every test. Each test writes its own
 * data, and the last one checks that empty data is refused.
 */
package android.cim.comcast.com.comcastmobilevault

import android.cim.comcast.com.comcastmobilevault.impl.VaultImpl
import android.cim.comcast.com.comcastmobilevault.provider.VaultProvider
import android.content.Context
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.device.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
class VaultTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun installKeyStore() = AndroidKeyStoreStandIn.install()

    @Test
    fun writesReadsListsAndClearsThroughTheProvider() {
        // The provider is initialised with the application context before getInstance is asked for
        // the vault.
        VaultProvider.init(context)
        val vault = VaultProvider.getInstance()

        vault.write("secret one".toByteArray(), "groupA", "key1")
        vault.write("secret two".toByteArray(), "groupB", "key2")
        vault.write("secret three".toByteArray(), "groupB", "key3")

        assertArrayEquals("secret one".toByteArray(), vault.read("groupA", "key1"))
        assertArrayEquals("secret two".toByteArray(), vault.read("groupB", "key2"))
        // Aliases and keys are compared as sets, so their order does not matter.
        assertEquals(setOf("groupA", "groupB"), vault.getAllAliases().toSet())
        assertEquals(setOf("key2", "key3"), vault.getAllKeys("groupB").toSet())
        assertTrue(vault.hasKey("groupB", "key3"))

        vault.clearKey("groupB", "key2")
        assertFalse(vault.hasKey("groupB", "key2"))
        // Clearing one key leaves the group's other keys readable.
        assertArrayEquals("secret three".toByteArray(), vault.read("groupB", "key3"))

        // The last key of a group takes the group with it.
        vault.clearKey("groupA", "key1")
        assertFalse(vault.hasGroupAlias("groupA"))
        assertTrue(vault.hasGroupAlias("groupB"))
    }

    @Test
    fun readingAMissingKeyGivesNull() {
        val vault = VaultImpl(context)
        // A missing group and a missing key in an existing group both give null, not an exception.
        assertNull(vault.read("nothing", "here"))
        vault.write(byteArrayOf(1), "group", "present")
        assertNull(vault.read("group", "absent"))
    }

    @Test
    fun clearingAGroupRemovesItsKeysAndKeyMaterialOnly() {
        val vault = VaultImpl(context)
        vault.write(byteArrayOf(1, 2), "kept", "a")
        vault.write(byteArrayOf(3, 4), "cleared", "b")

        vault.clearGroupAlias("cleared")

        assertFalse(vault.hasKey("cleared", "b"))
        assertEquals(listOf("kept"), vault.getAllAliases())
        // Files in the app's storage whose names start with the alias and a dot belong to that
        // group, and only the cleared group's files are removed.
        assertTrue(context.fileList().none { it.startsWith("cleared.") })
        assertTrue(context.fileList().any { it.startsWith("kept.") })
        assertArrayEquals(byteArrayOf(1, 2), vault.read("kept", "a"))

        vault.clearVault()
        // After clearVault, no aliases remain and no key can be found.
        assertTrue(vault.getAllAliases().isEmpty())
        assertFalse(vault.hasKey("kept", "a"))
    }

    @Test
    fun aSecondVaultReadsWhatTheFirstWrote() {
        VaultImpl(context).write("carried over".toByteArray(), "group", "key")
        // Data outlives the instance that wrote it: a new VaultImpl on the same context reads it
        // back.
        assertArrayEquals("carried over".toByteArray(), VaultImpl(context).read("group", "key"))
    }

    @Test(expected = IllegalArgumentException::class)
    fun emptyDataIsRefused() {
        // A zero-length secret is refused with IllegalArgumentException.
        VaultImpl(context).write(ByteArray(0), "group", "key")
    }
}
