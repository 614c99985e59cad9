/*
 * Shows a dialog for entering text, with a title that carries a remaining-character count and a
 * tappable list of suggestions supplied by the caller. show() stores the title, hint, icon name,
 * starting value and limit, then displays the dialog; the show listener pushes those values into
 * the views and asks the callback for suggestions. Suggestions come back through a nested callback
 * and are applied through a handler, replacing the contents of the list that backs the adapter.
 * Pressing the button hides the keyboard, hands the text to onOk and dismisses the dialog.
 */
package com.sellarel.jlimomapprototype.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.utils.DisplayUtils;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.view.TrButton;
import com.sellarel.jlimomapprototype.view.TrEditText;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;

import java.util.ArrayList;
import java.util.List;

public class AddLimitedLengthTextDlg {

    public final static String TAG = AddLimitedLengthTextDlg.class.getName();
    private final Context context;
    private Dialog dialog;
    private Callback callback;
    private TrEditText commentET;
    private ArrayAdapter<String> listAdapter;
    private String title;
    private String hint;
    private String iconName;
    private String currentValue;
    private LinearLayout progressLayout;
    private ProgressBar progressBar;
    private TrRobotoTextView titleTV;
    private List<String> suggestionsList;
    /**
     * A no-argument Handler binds to the Looper of the constructing thread, so the dialog must be
     * built on a thread that has one, normally the main thread.
     */
    private Handler handler = new Handler();
    private ImageView ivComment;
    /**
     * Overwritten by every show() call and used here only to compute the count passed to the
     * title.
     */
    private int maxLength = 250;

    public AddLimitedLengthTextDlg(Context context) {
        this.context = context;
        init();
    }

    protected Context getContext() {
        return context;
    }


    private void init() {
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_driver_comment, null);
        progressLayout = (LinearLayout) view.findViewById(R.id.dc_dlg_progress_layout);
        progressBar =(ProgressBar) view.findViewById(R.id.dc_dlg_progressbar);

        TrButton submitButton = (TrButton)view.findViewById(R.id.dc_dlg_ok_btn);
        titleTV = (TrRobotoTextView)view.findViewById(R.id.dc_dlg_title);

        commentET = (TrEditText)view.findViewById(R.id.dc_et);
        ListView dropDown = (ListView)view.findViewById(R.id.dc_suggestions_lv);
        ivComment = (ImageView)view.findViewById(R.id.dc_dlg_iv_comment);

        listAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, suggestionsList);

        // The adapter holds this list instance, so later updates must change it in place with
        // clear and addAll; assigning a new list would leave the adapter showing the old one.
        suggestionsList = new ArrayList<String>();
        listAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, suggestionsList);

        dropDown.setAdapter(listAdapter);
        dropDown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Replaces the whole text, which fires the watcher below and refreshes the count.
                commentET.setText(suggestionsList.get(position));
            }
        });

        commentET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Passes the title and the remaining count; with a limit of 250 and 30 characters
                // typed, the count is 220.
                titleTV.setFormatTrText(title, maxLength - editable.toString().length() );
            }
        });


        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(commentET.getWindowToken(), 0);

                // The callback is null only if show() was never called, since show() always stores
                // one.
                if (callback != null){
                    callback.onOk(commentET.getText().toString());
                }

                // Dismisses after onOk, so a SimpleCallback, whose onOk also dismisses, causes a
                // second dismiss.
                dialog.dismiss();
            }
        });

        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // show() assigns the fields before calling dialog.show(), so they are ready here; the text
        // is set before the title so the count reflects the starting value, and suggestions are
        // requested last.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                commentET.setTrHint(hint);
                commentET.setTrText(currentValue);
                titleTV.setFormatTrText(title, maxLength - commentET.getText().toString().length() );
                setImageViewIcons(iconName);
                getSuggestionValues();

            }
        });


    }

    /**
     * Every argument is stored before dialog.show() because the show listener reads these fields;
     * the window is then widened to the display width with a wrapped height.
     */
    public void show(final String title, final String hint, final String iconName, String currentValue, int maxLength, final Callback callback){
        if (dialog != null){

            this.title = title;
            this.hint = hint;
            this.iconName = iconName;
            this.currentValue = currentValue;
            this.maxLength = maxLength;

            this.callback = (callback != null) ? callback : new SimpleCallback();
            dialog.show();

            Point size = new Point();
            DisplayUtils.getDisplaySize(dialog.getWindow().getWindowManager().getDefaultDisplay(), size);
            dialog.getWindow().setLayout(size.x, LinearLayout.LayoutParams.WRAP_CONTENT);



        }
    }

    /**
     * The progress views stay visible until the callback answers; the callback is always set here
     * because this runs from the show listener, after show() has stored it.
     */
    private void getSuggestionValues(){

        progressLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);

        callback.getSuggestions(new Callback.SuggestionsCallback() {
            @Override
            public void onSuggestions(List<String> suggestions) {

                // The list is updated and the adapter notified through the handler on the thread
                // that built this dialog, so the list and the adapter always agree.
                final List<String> received = (suggestions != null) ? new ArrayList<String>(suggestions) : null;

                // The copy taken above fixes the values at the moment of the answer, so later
                // changes to the caller's list do not reach the posted update.
                handler.post(new Runnable() {
                    @Override
                    public void run() {

                        // The list is cleared even when the answer is null or empty, so earlier
                        // suggestions never linger, and the progress views are hidden in every
                        // case.
                        suggestionsList.clear();

                        if (received != null && !received.isEmpty()){

                            suggestionsList.addAll(received);
                        }

                        progressBar.setVisibility(View.GONE);
                        progressLayout.setVisibility(View.GONE);

                        // Needed after changing the backing list in place, or the ListView keeps
                        // drawing the old rows.
                        listAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Loads the named asset at 35 dp square, falling back to the recolored bundled comment icon
     * when loading returns null.
     */
    private void setImageViewIcons(String imageViewName){

        Bitmap iconBitmap = IconUtils.loadIcon(getContext(), imageViewName,
                (int) DisplayUtils.dp2pixel(getContext(), 35),
                (int) DisplayUtils.dp2pixel(getContext(), 35),
                IconUtils.ScaleMode.EXACTLY);


        if (iconBitmap != null) {

            ivComment.setImageBitmap(iconBitmap);
        }
        else {

            Drawable iconToSet = IconUtils.recolorIcon(getContext(), R.drawable.comment_icon);
            ivComment.setImageDrawable(iconToSet);
        }
    }

    /**
     * getSuggestions is called each time the dialog is shown, and the dialog waits with progress
     * visible until it answers.
     */
    public interface Callback{
        void onOk(String comment);
        void getSuggestions(SuggestionsCallback callback);

        // Delivers the values shown in the suggestions list
        interface SuggestionsCallback{
            void onSuggestions(List<String> suggestions);
        }
    }

    /**
     * Default used when show() gets null: onOk dismisses, and getSuggestions answers at once with
     * an empty list, which clears the list and hides the progress views.
     */
    public class SimpleCallback implements Callback{
        @Override
        public void onOk(String comment){
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        @Override
        public void getSuggestions(Callback.SuggestionsCallback callback) {
            if (callback != null){
                callback.onSuggestions(new ArrayList<String>());
            }

        }
    }
}
