/*
 * Launcher step that brings stored translations up to date. It fetches the server's language list
 * and compares it with the languages stored in the local database. Translations are requested only
 * for languages that are newer on the server or not stored yet; with nothing stored, the whole
 * server list is requested. Fetched translations are written per language with
 * DbProvider.updateTranslation. Every outcome, including errors, ends in onSuccess(null), so this
 * step never fails the launch.
 */
package com.sellarel.jlimomapprototype.activity.launcher.tasks;

import android.content.Context;

import com.sellarel.jlimomapprototype.utils.TranslatorUtils;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.ws.obj.Ws_Language;
import com.sellarel.ws.obj.Ws_Translation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LoadLanguages extends LauncherTask {

    public LoadLanguages(Context context) {
        super(context);
    }

    @Override
    public void execute() {
        TranslatorUtils.getLanguageList(getContext(), new TranslatorUtils.GetLanguageListCallback() {
            @Override
            public void onSuccess(List<Ws_Language> lngList) {
                List<Ws_Language> langsList = new DbProvider(getContext()).getLanguageList();
                // A missing or empty local list skips the filter, so the full server list is
                // requested when nothing is stored locally.
                if (langsList != null && !langsList.isEmpty()) {
                    List<Ws_Language> toLoad = new ArrayList<>();
                    for (int i = 0; i < lngList.size(); i++) {
                        Ws_Language lng = lngList.get(i);
                        boolean found = false;
                        for (int j = 0; j < langsList.size(); j++) {
                            // Languages match by code, and a matching local entry is reloaded only
                            // when its version is lower. For example, local 3 with server 4 loads,
                            // while local 4 with server 4 skips.
                            if (langsList.get(j).getCode().equals(lng.getCode())) {
                                if (langsList.get(j).getVersion() < lng.getVersion()) {
                                    toLoad.add(lng);
                                }
                                found = true;
                                break;
                            }
                        }
                        // An unmatched server language is queued in both branches. A device-locale
                        // entry is added once per unmatched language that differs from the device
                        // language, so device "de" with unmatched "fr" and "es" yields fr, de, es,
                        // de.
                        if (!found) {
                            // This compares the device language code with the server language code.
                            if (Locale.getDefault().getLanguage().equals(lng.getCode())) {
                                toLoad.add(lng);
                            } else {
                                // The unmatched server language is loaded along with an entry for
                                // the device locale, keeping the server entry's version.
                                toLoad.add(lng);
                                Ws_Language language = new Ws_Language();
                                language.setCode(Locale.getDefault().getLanguage());
                                language.setName(Locale.getDefault().getDisplayLanguage());
                                language.setVersion(lng.getVersion());
                                toLoad.add(language);
                            }
                        }
                    }
                    // From here on, lngList holds only the languages to fetch, which may be empty.
                    lngList = toLoad;
                }
                if (!lngList.isEmpty()) {
                    TranslatorUtils.getTranslations(getContext(), lngList, new TranslatorUtils.GetTranslationsCallback() {
                        @Override
                        public void onSuccess(Map<Ws_Language, List<Ws_Translation>> res) {
                            // A null or empty result writes nothing but still completes the step.
                            if (res != null && !res.isEmpty()) {
                                DbProvider dbProvider = new DbProvider(getContext());
                                for (Map.Entry<Ws_Language, List<Ws_Translation>> tr : res.entrySet()) {
                                    dbProvider.updateTranslation(tr.getKey(), tr.getValue());
                                }
                            }
                            getLauncherTaskListener().onSuccess(null);
                        }

                        @Override
                        public void onError(String msg) {
                            getLauncherTaskListener().onSuccess(null);
                        }
                    });
                } else {
                    getLauncherTaskListener().onSuccess(null);
                }
            }

            @Override
            public void onError(String msg) {
                getLauncherTaskListener().onSuccess(null);
            }
        });
    }
}
