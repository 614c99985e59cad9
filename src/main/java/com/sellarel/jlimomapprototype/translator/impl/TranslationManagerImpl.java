/*
 * Keeps an in-memory, case-insensitive index of phrase translations loaded from the local
 * database, and looks up phrases by language code. Updates and removals go straight to DbProvider
 * and do not change the index until reloadTranslationsFromDb runs again. Changing the language
 * stores the code in AppState, then notifies the registered callbacks, which are held only through
 * weak references.
 */
package com.sellarel.jlimomapprototype.translator.impl;

import android.content.Context;

import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.translator.TranslationManager;
import com.sellarel.jlimomapprototype.translator.TranslationManagerCallback;
import com.sellarel.jlimomapprototype.utils.TranslatorUtils;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.ws.obj.Ws_Language;
import com.sellarel.ws.obj.Ws_Translation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class TranslationManagerImpl implements TranslationManager {

	private List<Ws_Language> lngList = new ArrayList<Ws_Language>();
	/**
	 * Keys are phrases upper-cased with Locale.US; each value lists that phrase's translations
	 * across languages.
	 */
	private Map<String, List<Ws_Translation>> translationMap = new HashMap<String, List<Ws_Translation>>();
	private final Context context;
	/**
	 * Weak references let a registered callback be garbage-collected without first being removed.
	 */
	private Set<WeakReference<TranslationManagerCallback>> callbackSet = new HashSet<WeakReference<TranslationManagerCallback>>();

	public TranslationManagerImpl(Context context) {
		this.context = context;
		// Loads eagerly, so constructing the manager reads the database on the calling thread.
		reloadTranslationsFromDb();
	}

	protected Context getContext() {
		return context;
	}

	@Override
	public synchronized void reloadTranslationsFromDb() {
		DbProvider provider = new DbProvider(getContext());
		lngList = provider.getLanguageList();
		List<Ws_Translation> translations = provider.getTranslations();

		translationMap.clear();

		for (int i = 0; i < translations.size(); i++) {
			Ws_Translation translation = translations.get(i);
			String phrase = translation.getPhrase();
			if (phrase == null)
				continue;
			// With upper-cased keys, "Welcome" and "WELCOME" share one list. Rows with a null
			// phrase are skipped.
			if (!translationMap.containsKey(phrase.toUpperCase(Locale.US))) {
				translationMap.put(phrase.toUpperCase(Locale.US), new ArrayList<Ws_Translation>());
			}

			translationMap.get(phrase.toUpperCase(Locale.US)).add(translation);
		}
	}

	@Override
	public List<Ws_Language> getLanguageList() {
		return lngList;
	}

	@Override
	public String getTranslation(String lngCode, String phrase, Object... args) {
		String string = null;
		// The lookup normalises the phrase the same way the keys were built. Within the list, the
		// first entry whose language code equals lngCode (case-sensitive) wins.
		if (lngCode != null && phrase != null && translationMap.containsKey(phrase.toUpperCase(Locale.US))) {
			List<Ws_Translation> phraseList = translationMap.get(phrase.toUpperCase(Locale.US));
			Iterator<Ws_Translation> iterator = phraseList.iterator();

			while (iterator.hasNext()) {
				Ws_Translation translation = iterator.next();
				if (lngCode.equals(translation.getLanguageCode())) {
					string = translation.getTranslated();
					break;
				}
			}
		}
		// Reached when lngCode is null, the phrase is unknown, or no entry matches the language;
		// feedback is sent before falling back to the phrase itself. A null phrase returns null.
		if (string == null) {
			TranslatorUtils.sendFeedback(getContext(), lngCode, phrase);
			// no translation found, fall back to the original phrase
			string = phrase;
		}
		// Args are applied as String.format arguments, so for example "Hello %s" with "Ann" gives
		// "Hello Ann"; the fallback phrase is formatted too.
		if (string != null && args != null && args.length > 0) {
			return String.format(string, args);
		} else {
			return string;
		}

	}

	@Override
	public void updateTranslation(final Ws_Language lang, final List<Ws_Translation> translationList) {
		final DbProvider provider = new DbProvider(getContext());
		// Writes to the database only; getTranslation keeps returning the old text until
		// reloadTranslationsFromDb rebuilds the map.
		provider.updateTranslation(lang, translationList);
	}

	@Override
	public void removeTranslation(String lngCode) {
		final DbProvider provider = new DbProvider(getContext());
		provider.removeTranslation(lngCode);
	}

	@Override
	public void setCurrentLanguage(String lngCode) {
		// The code is saved before callbacks fire, so a callback reading AppState already sees the
		// new language.
		AppState.setCurrentLangCode(getContext(), lngCode);
		fireCurrentLangChanged(lngCode);
	}

	@Override
	public void addTranslationManagerCallback(TranslationManagerCallback callback) {
		// WeakReference compares by identity, so registering the same callback twice adds two
		// entries and it is notified twice.
		callbackSet.add(new WeakReference<TranslationManagerCallback>(callback));
	}

	@Override
	public void removeTranslationManagerCallback(TranslationManagerCallback callback) {

	}

	@Override
	public void removeAllCallbacks() {
		callbackSet.clear();
	}

	private void fireCurrentLangChanged(String lang) {
		Iterator<WeakReference<TranslationManagerCallback>> iterator = callbackSet.iterator();
		while (iterator.hasNext()) {
			WeakReference<TranslationManagerCallback> reference = iterator.next();
			// Cleared references are skipped but stay in the set; only removeAllCallbacks empties
			// it.
			if (reference.get() != null) {
				reference.get().onCurrentLanguageChanged(lang);
			}

		}
	}
}
