@file:JvmName("SQLiteDatabaseKt")

package androidx.core.database.sqlite

import android.database.sqlite.SQLiteDatabase

/**
 * Executes @param body in a SQLite transaction. When body completes successfully,
 * [android.database.sqlite.SQLiteDatabase.setTransactionSuccessful] will be called. If body
 * throws, [android.database.sqlite.SQLiteDatabase.endTransaction] will still be called.
 *
 * @param exclusive true if the transaction should be exclusive
 * @return T returns the value of body
 */
public inline fun <T> SQLiteDatabase.transaction(
    exclusive: Boolean = true,
    body: SQLiteDatabase.() -> T
): T {
    if (exclusive) {
        beginTransaction()
    } else {
        beginTransactionNonExclusive()
    }
    return try {
        val result = body()
        // Reached only if body returns, so a throwing body makes endTransaction roll back.
        setTransactionSuccessful()
        result
    } finally {
        // Runs even when body throws, closing the transaction either way.
        endTransaction()
    }
}
