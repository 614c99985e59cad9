/*
 * A static holder with a private constructor; all access goes through getTranslationManager.
 */
package com.sellarel.jlimomapprototype.translator;

import com.sellarel.jlimomapprototype.JLimoMapPrototype;
import com.sellarel.jlimomapprototype.translator.impl.TranslationManagerImpl;

/**
 * Holds the one TranslationManager of the application, created on first use over the application
 * context.
 */
public final class TranslatorFactory {
    /**
     * Null until the first getTranslationManager call, and never reset after that.
     */
    private static TranslationManager translationManager;

    private TranslatorFactory() {
    }

    /**
     * synchronized on the class, so two threads calling it for the first time at once still create
     * only one TranslationManagerImpl.
     */
    public static synchronized TranslationManager getTranslationManager() {
        if (translationManager == null) {
            translationManager = new TranslationManagerImpl(JLimoMapPrototype.getContext());
        }
        return translationManager;
    }
}
