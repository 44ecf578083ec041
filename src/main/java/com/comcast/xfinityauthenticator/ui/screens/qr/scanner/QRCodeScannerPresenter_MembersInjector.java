/*
 * Fills a QR scanner presenter's preferences manager and vault fields after the presenter already
 * exists. The constructor, or create, only stores the two Providers. injectMembers asks each
 * provider for a value and hands it to a static inject method, which writes the presenter's field
 * directly.
 */
package com.comcast.xfinityauthenticator.ui.screens.qr.scanner;

import android.cim.comcast.com.comcastmobilevault.Vault;

import com.comcast.xfinityauthenticator.core.persistence.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QRCodeScannerPresenter_MembersInjector implements MembersInjector<QRCodeScannerPresenter> {
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<Vault> vaultProvider;

    public QRCodeScannerPresenter_MembersInjector(
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<Vault> vaultProvider) {
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.vaultProvider = vaultProvider;
    }

    public static MembersInjector<QRCodeScannerPresenter> create(
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<Vault> vaultProvider) {
        return new QRCodeScannerPresenter_MembersInjector(
                sharedPreferencesManagerProvider, vaultProvider);
    }

    @Override
    public void injectMembers(QRCodeScannerPresenter instance) {
        // Each call runs each provider's get() once, just before its own field is written. If
        // vaultProvider.get() throws, the preferences field is already set and the vault field
        // keeps its old value. A null instance throws NullPointerException at the first
        // assignment, after the first get() has run.
        injectSharedPreferencesManager(
                instance, sharedPreferencesManagerProvider.get());
        injectVault(instance, vaultProvider.get());
    }

    public static void injectSharedPreferencesManager(
            QRCodeScannerPresenter instance,
            SharedPreferencesManager sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }

    public static void injectVault(
            QRCodeScannerPresenter instance, Vault vault) {
        instance.vault = vault;
    }
}
