/*
 * Shows Roboto-styled text translated through the shared translation manager and translates it
 * again when the language changes. Each constructor calls init, which registers the callback,
 * takes the current text as originalText, logs the language and both strings, and shows the
 * translation. The callback and the plain setTrText overloads work from originalText.
 * setFormatTrText translates with arguments but stores neither the format nor the arguments.
 */
package com.sellarel.jlimomapprototype.view;

import android.content.Context;
import android.os.Handler;
import android.text.Spanned;
import android.text.SpannedString;
import android.util.AttributeSet;

import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.font.RobotoTextView;
import com.sellarel.jlimomapprototype.translator.TranslationManager;
import com.sellarel.jlimomapprototype.translator.TranslationManagerCallback;
import com.sellarel.jlimomapprototype.translator.TranslatorFactory;
import com.sellarel.jlimomapprototype.utils.Logger;

public class TrRobotoTextView extends RobotoTextView  {
    public static final String TAG = TrRobotoTextView.class.getName();
    private TranslationManager translationManager;
    private String originalText = "";
    private String currentLangCode = "EN";
    private Handler handler = new Handler();

    public TrRobotoTextView(Context context) {
        super(context);
        init();
    }

    public TrRobotoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TrRobotoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        translationManager = TranslatorFactory.getTranslationManager();
        translationManager.addTranslationManagerCallback(translationManagerCallback);
        originalText = getText().toString();
        currentLangCode = AppState.getCurrentLangCode(getContext());

        String translatedText = translationManager.getTranslation(currentLangCode, originalText);
        Logger.print(TAG, "current language is "+currentLangCode+", originalText = "+originalText+", translatedText = "+translatedText);
        setText(translatedText);
    }

    /**
     * The field is set after super() returns and before the constructor body, so init, which the
     * constructors call, registers a non-null callback.
     */
    private TranslationManagerCallback translationManagerCallback = new TranslationManagerCallback() {
        @Override
        public void onCurrentLanguageChanged(String langCode) {
            currentLangCode = langCode;
            final String translatedText = translationManager.getTranslation(currentLangCode, originalText);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    setText(translatedText);
                    invalidate();
                }
            });
        }
    };

    public void setTrText(String text) {
        originalText = text;
        setText(translationManager.getTranslation(currentLangCode, text));
    }

    /**
     * Only the characters are kept: the spans of the input are dropped, and the translation is
     * wrapped in a SpannedString without spans.
     */
    public void setTrText(Spanned text) {
        originalText = text.toString();
        String translatedText = translationManager.getTranslation(currentLangCode, originalText);
        setText(new SpannedString(translatedText));
    }

    /**
     * originalText is left as it was, so a later language change shows the translation of that
     * earlier text in place of this formatted one.
     */
    public void setFormatTrText(String text, Object...args) {
        setText(translationManager.getTranslation(currentLangCode, text, args));
    }

}
