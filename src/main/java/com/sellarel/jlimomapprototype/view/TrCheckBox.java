/*
 * Shows a check box label translated through the shared translation manager and keeps it in step
 * with language changes. Each constructor calls init, which registers the callback, takes the
 * label set so far as the untranslated source, and applies the translation for the app's current
 * language code. The callback and setTrText both translate from originalText, and
 * onDetachedFromWindow unregisters the callback.
 */
package com.sellarel.jlimomapprototype.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.translator.TranslationManager;
import com.sellarel.jlimomapprototype.translator.TranslationManagerCallback;
import com.sellarel.jlimomapprototype.translator.TranslatorFactory;

public class TrCheckBox extends CheckBox {
    private TranslationManager translationManager;
    private String originalText = "";
    private String currentLangCode = "EN";
    private Handler handler = new Handler();

    public TrCheckBox(Context context) {
        super(context);
        init();
    }

    public TrCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TrCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    /**
     * Field initializers run after super() and before the constructor body, so this callback and
     * the handler already exist when init registers the callback.
     */
    private TranslationManagerCallback translationManagerCallback = new TranslationManagerCallback() {
        @Override
        public void onCurrentLanguageChanged(String langCode) {
            currentLangCode = langCode;
            // The translation is computed on the calling thread; only setText and invalidate are
            // posted to the handler's thread.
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

    private void init() {
        translationManager = TranslatorFactory.getTranslationManager();
        translationManager.addTranslationManagerCallback(translationManagerCallback);
        originalText = getText().toString();
        currentLangCode = AppState.getCurrentLangCode(getContext());

        String translatedText = translationManager.getTranslation(currentLangCode, originalText);
        setText(translatedText);
    }

    public void setTrText(String text) {
        // The source is stored first, so the next language change translates this text rather than
        // the old label.
        originalText = text;
        setText(translationManager.getTranslation(currentLangCode, text));
    }

    public void setFormatTrText(String text, Object...args) {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        translationManager.removeTranslationManagerCallback(translationManagerCallback);
    }
}
