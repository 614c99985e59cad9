/*
 * Makes a Material TextInputLayout translate its hint and error messages through the shared
 * translation manager. The overridden setHint is the single entry point for hints: once the
 * manager exists, it records the untranslated text as originalHint and shows its translation,
 * falling back to the raw hint when the translation is null. init and the language callback both
 * go through setHint, and setError translates non-null messages with the current language code.
 * onDetachedFromWindow unregisters the callback.
 */
package com.sellarel.jlimomapprototype.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.translator.TranslationManager;
import com.sellarel.jlimomapprototype.translator.TranslationManagerCallback;
import com.sellarel.jlimomapprototype.translator.TranslatorFactory;

public class TrTextInputLayout extends TextInputLayout {
    private TranslationManager translationManager;
    private String originalHint = "";
    private String currentLangCode = "EN";
    private Handler handler = new Handler();

    public TrTextInputLayout(Context context) {
        super(context);
        init();
    }

    public TrTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Passes originalHint to setHint, which translates it with the new language.
     */
    private TranslationManagerCallback translationManagerCallback = new TranslationManagerCallback() {
        @Override
        public void onCurrentLanguageChanged(String langCode) {
            currentLangCode = langCode;
            final String hintText = originalHint;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    setHint(hintText);
                    invalidate();
                }
            });
        }
    };

    /**
     * TextInputLayout may call setHint during super() before this runs, when setHint cannot
     * translate yet; the hint is passed to setHint again here so it is translated and kept as
     * originalHint.
     */
    private void init() {
        translationManager = TranslatorFactory.getTranslationManager();
        translationManager.addTranslationManagerCallback(translationManagerCallback);
        // With no context the language code keeps its default of EN.
        if(getContext() != null) {
            currentLangCode = AppState.getCurrentLangCode(getContext());
        }
        setHint(getHint());
    }

    public void setTrError(CharSequence errorMessage) {
        setError(errorMessage);
    }

    @Override
    public void setError(CharSequence errorMessage) {
        // A null message is passed on as is, so passing null clears an error that is already
        // shown.
        if(errorMessage != null && errorMessage.toString() != null) {
            // Uses the language code current at call time; an error that is already shown is not
            // translated again after a language change.
            String error = translationManager.getTranslation(currentLangCode, errorMessage.toString());
            super.setError(error);
        } else {
            super.setError(errorMessage);
        }
    }

    @Override
    public void setHint(CharSequence hint) {
        CharSequence newHint = hint;
        // While the manager is null, as when the parent constructor sets a hint, the raw text is
        // shown and originalHint is left alone. Example: setHint("Email") stores "Email" and shows
        // its translation. A language change posts setHint("Email") again, so the source never
        // becomes the translated text.
        if(hint != null && hint.toString() != null && translationManager != null) {
            originalHint = hint.toString();
            String translatedHint = translationManager.getTranslation(currentLangCode, hint.toString());
            if(translatedHint != null) {
                newHint = translatedHint;
            }
        }
        super.setHint(newHint);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        translationManager.removeTranslationManagerCallback(translationManagerCallback);
    }

}
