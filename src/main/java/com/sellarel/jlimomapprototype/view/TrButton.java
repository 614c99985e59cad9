/*
 * Shows a button label translated through the shared translation manager and translates it again
 * when the current language changes. Registration happens in onAttachedToWindow through init,
 * which takes the source text, reads the app's language code and applies the translation.
 * onDetachedFromWindow unregisters the callback, so a detached button gets no updates. The
 * untranslated source stays in originalText, and both init and the callback translate from it
 * rather than from the displayed label.
 */
package com.sellarel.jlimomapprototype.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.Button;

import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.translator.TranslationManager;
import com.sellarel.jlimomapprototype.translator.TranslationManagerCallback;
import com.sellarel.jlimomapprototype.translator.TranslatorFactory;

public class TrButton extends Button {
    private TranslationManager translationManager;
    private String originalText = "";
    private String currentLangCode = "EN";
    /**
     * Created with the view, so posted updates run on the Looper of the thread that built the
     * button.
     */
    private Handler handler = new Handler();

    public TrButton(Context context) {
        super(context);
    }

    public TrButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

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

    private void init() {
        translationManager = TranslatorFactory.getTranslationManager();
        translationManager.addTranslationManagerCallback(translationManagerCallback);
        // The source is read from the label only while it is empty, so a second attach keeps the
        // first source instead of translating text that is already translated.
        if(originalText.length () == 0) {
            originalText = getText().toString();
        }
        currentLangCode = AppState.getCurrentLangCode(getContext());

        String translatedText = translationManager.getTranslation(currentLangCode, originalText);
        setText(translatedText);
    }

    /**
     * Before the first attach the manager is null, so the label stays empty until init translates
     * the stored originalText.
     */
    public void setTrText(String text) {
        String trText = "";
        originalText = text;

        if(translationManager != null) {
            trText = translationManager.getTranslation(currentLangCode, text);
        } else {
            originalText = text;
        }
        setText(trText);
    }

    public void setFormatTrText(String text, Object...args) {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        init();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        translationManager.removeTranslationManagerCallback(translationManagerCallback);
    }
}
