/*
 * Listener type taken by TranslationManager's add and remove callback methods; its one method
 * receives a language code.
 */
package com.sellarel.jlimomapprototype.translator;

public interface TranslationManagerCallback {
    void onCurrentLanguageChanged(String langCode);
}
