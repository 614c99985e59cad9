/*
 * Launcher step that downloads a list of icons in parallel and reports success once every queued
 * batch has completed. execute queues one LoadIconBatch per icon on a Loader with ten threads. The
 * listener counts completions down from the list size.
 */
package com.sellarel.jlimomapprototype.activity.launcher.tasks;

import android.content.Context;

import com.sellarel.jlimomapprototype.utils.loader.Batch;
import com.sellarel.jlimomapprototype.utils.loader.Loader;
import com.sellarel.jlimomapprototype.utils.loader.impl.LoadIconBatch;
import com.sellarel.ws.obj.Ws_Icon;

import java.util.List;

public class LoadIcons extends LauncherTask {

    private Loader loader;
    private final List<Ws_Icon> iconList;

    private int toLoad;

    public LoadIcons(Context context, List<Ws_Icon> iconList) {
        super(context);
        this.iconList = iconList;
        // Counts down from the list size; with an empty list no batch completes, so execute
        // reports success at once.
        this.toLoad = iconList.size();
    }

    private Loader.LoaderListener loaderListener = new Loader.LoaderListener() {
        @Override
        public void batchCompleted(Batch b) {
            int remaining;
            // The decrement and the read happen under one lock, so each completion sees a distinct
            // count and only the last one reports success. For three icons the counter goes 3, 2,
            // 1, 0.
            synchronized (this) {
                toLoad--;
                remaining = toLoad;
            }
            if (remaining == 0) {
                getLauncherTaskListener().onSuccess(null);
            }
        }
    };

    @Override
    public void execute() {
        if (iconList.isEmpty()) {
            getLauncherTaskListener().onSuccess(null);
            return;
        }
        loader = new Loader();
        loader.setThreadCount(10);
        loader.startQueue();
        loader.setListener(loaderListener);
        for (Ws_Icon i : iconList) {
            loader.queueBatch(new LoadIconBatch(getContext(), i));
        }
    }
}
