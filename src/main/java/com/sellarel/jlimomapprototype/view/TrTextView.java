/*
 * Shows text and a hint translated through the shared translation manager, and supports format
 * strings with their arguments. Registration happens in onAttachedToWindow through init, so
 * setTrText, setFormatTrText and setTrHint called earlier only store their input and show an empty
 * string until init translates it. A non-empty formatedText marks formatted mode: it takes over
 * from originalText both in init and in the language callback, and setTrText clears it to return
 * to plain text. onDetachedFromWindow unregisters the callback.
 */
package com.sellarel.jlimomapprototype.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.translator.TranslationManager;
import com.sellarel.jlimomapprototype.translator.TranslationManagerCallback;
import com.sellarel.jlimomapprototype.translator.TranslatorFactory;

public class TrTextView extends AppCompatTextView {
    private TranslationManager translationManager;
    private String originalText = "";
    private String originalHintText = "";
    private String currentLangCode = "EN";
    private Handler handler = new Handler();
    private String formatedText = "";
    /**
     * Set only together with formatedText in setFormatTrText, so it is read only when formatedText
     * is non-empty.
     */
    private Object[] formatedArg;

    public TrTextView(Context context) {
        super(context);
    }

    public TrTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only the text, plain or formatted, is re-translated here; the hint is not.
     */
    private TranslationManagerCallback translationManagerCallback = new TranslationManagerCallback() {
        @Override
        public void onCurrentLanguageChanged(String langCode) {
            currentLangCode = langCode;
            final String translatedText = formatedText.length() > 0
                    ? translationManager.getTranslation(currentLangCode, formatedText, formatedArg)
                    : translationManager.getTranslation(currentLangCode, originalText);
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
        // The source is read from the displayed text only while it is empty, so a re-attach keeps
        // the first source rather than translating text that is already translated.
        if(originalText != null && originalText.isEmpty()) {
            originalText = getText().toString();
        }
        currentLangCode = AppState.getCurrentLangCode(getContext());

        String translatedText = translationManager.getTranslation(currentLangCode, originalText);
        String translatedHint = translationManager.getTranslation(currentLangCode, originalHintText);
        setText(translatedText);
        setHint(translatedHint);
        // Applied after setText so a stored format replaces the plain translation. Example:
        // setFormatTrText("%d rides", 3) before attach leaves the text empty; on attach this line
        // translates it again with the argument 3.
        if (formatedText.length() > 0)
            setFormatTrText(formatedText, formatedArg);
    }

    public void setTrText(String text) {
        String trText = "";
        originalText = text;
        // Clearing the format returns the view to plain mode, so init and the callback translate
        // this text from now on.
        formatedText = "";

        if(translationManager != null) {
            trText = translationManager.getTranslation(currentLangCode, text);
        } else {
            originalText = text;
        }
        setText(trText);
    }

    public void setFormatTrText(String text, Object...args) {
        String trText = "";
        if(translationManager != null) {
            trText = translationManager.getTranslation(currentLangCode, text, args);
        }
        formatedText = text;
        formatedArg = args;
        setText(trText);
    }

    public void setTrHint(String text) {
        String trText = "";
        if(translationManager != null) {
            trText = translationManager.getTranslation(currentLangCode, text);
        } else {
            originalHintText = text;
        }
        setHint(trText);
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
