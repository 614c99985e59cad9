/*
 * Callers register and remove TranslationManagerCallback listeners next to setCurrentLanguage.
 * Translations are replaced per language from a Ws_Language and a list of Ws_Translation, or
 * removed by language code. getTranslation takes extra args as varargs after the phrase.
 */
package com.sellarel.jlimomapprototype.translator;

import com.sellarel.ws.obj.Ws_Language;
import com.sellarel.ws.obj.Ws_Translation;

import java.util.List;

/**
 * The app's translations: the languages and phrases stored locally, looked up by the English phrase.
 */
public interface TranslationManager {
    void reloadTranslationsFromDb();

    List<Ws_Language> getLanguageList();

    String getTranslation(String lngCode, String phrase, Object... args);

    void updateTranslation(Ws_Language lang, List<Ws_Translation> translationList);

    void removeTranslation(String lngCode);

    void setCurrentLanguage(String lngCode);

    void addTranslationManagerCallback(TranslationManagerCallback callback);

    void removeTranslationManagerCallback(TranslationManagerCallback callback);

    void removeAllCallbacks();
}
