/*
 * Keeps a radio button label translated through the shared translation manager and refreshed on
 * language changes. init runs from every constructor: it registers the callback, copies the label
 * so far into originalText and shows its translation for the current app language code. setTrText
 * replaces that source, the callback translates it again on each change, and onDetachedFromWindow
 * unregisters the callback.
 */
package com.sellarel.jlimomapprototype.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.translator.TranslationManager;
import com.sellarel.jlimomapprototype.translator.TranslationManagerCallback;
import com.sellarel.jlimomapprototype.translator.TranslatorFactory;

public class TrRadioButton extends RadioButton {
    private TranslationManager translationManager;
    private String originalText = "";
    private String currentLangCode = "EN";
    private Handler handler = new Handler();

    public TrRadioButton(Context context) {
        super(context);
        init();
    }

    public TrRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TrRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private TranslationManagerCallback translationManagerCallback = new TranslationManagerCallback() {
        @Override
        public void onCurrentLanguageChanged(String langCode) {
            // The new code is stored before translating, so later setTrText calls also use it. The
            // label update is posted to the handler so it runs on the thread that created the
            // view.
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

    private void init() {
        translationManager = TranslatorFactory.getTranslationManager();
        translationManager.addTranslationManagerCallback(translationManagerCallback);
        // Read once at construction, so whatever the layout set becomes the source for every later
        // language change until setTrText replaces it.
        originalText = getText().toString();
        currentLangCode = AppState.getCurrentLangCode(getContext());

        String translatedText = translationManager.getTranslation(currentLangCode, originalText);
        setText(translatedText);
    }

    public void setTrText(String text) {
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
