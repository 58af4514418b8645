/*
 * Lets the user pick a message card from a horizontal pager, put their own or a saved text on it,
 * style that text and send the page as an image. onCreate reads a JSON list from default
 * preferences into items, hands it to MessagePagerAdapter and opens near the middle, while
 * transformPage and MarginItemDecoration let the neighbouring cards peek in from the sides. Clicks
 * go through onClick: addYourText opens a dialog that writes to the current page's text view and
 * appends the entry to the "savelist" JSON in preferences, and addSavedText sends the saved
 * strings to MessageListActivity, whose pick onActivityResult puts on the current page. send hands
 * the current page view to SendImageTask once storage permission is held. previewText is shared
 * state, so font and colour choices land on whichever view it points at when they are made.
 */
package com.norvaro.namephotooncake.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.norvaro.namephotooncake.activity.base.AdHelper;
import com.norvaro.namephotooncake.activity.base.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvaro.namephotooncake.util.MultiTouchListener;

import com.norvaro.namephotooncake.R;
import com.norvaro.namephotooncake.ui.main.adapter.FontSpinnerAdapter;
import com.norvaro.namephotooncake.adapter.MessagePagerAdapter;
import com.norvaro.namephotooncake.databinding.ActivityMessageBinding;
import com.norvaro.namephotooncake.model.SavedText;
import com.norvaro.namephotooncake.util.AppUtils;
import com.norvaro.namephotooncake.util.ColorPickerDialog;
import com.norvaro.namephotooncake.util.SendImageTask;
import com.google.android.material.textfield.TextInputEditText;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;

/**
 * The activity is its own click listener and page transformer, so onCreate and initViews pass this
 * rather than separate objects.
 */
public class MessageActivity extends BaseActivity implements View.OnClickListener, ViewPager2.PageTransformer {

    private ActivityMessageBinding binding;
    /**
     * Stays null when no "jsonString" is stored or parsing throws, and is passed to the adapter as
     * it is in that case.
     */
    private ArrayList<Object> items;
    /**
     * Left at 0 unless there are more than two items.
     */
    private int startPage;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    /**
     * Starts as a standalone view from initViews and is rebound to the current page's message view
     * each time addYourText is tapped.
     */
    private TextView previewText;
    private String pendingText = "";
    /**
     * Asset file names, and the font dialog lists them in this order, so a row position is also an
     * index into this array.
     */
    private String fontFiles[] = {"1.ttf","2.ttf","3.ttf","4.ttf","5.ttf","6.ttf","7.ttf","8.ttf"};
    private MessagePagerAdapter pagerAdapter;
    private LinearLayout adContainer;

    /**
     * Builds a title-less dialog on a transparent window, so only the add_text_dialog layout
     * shows, with previewText as the view that receives an accepted entry.
     */
    private void showAddTextDialog(final Context adsL, boolean cancelable, TextView previewText) {
        // custom dialog
        final Dialog dialog = new Dialog(adsL, R.style.Theme_Dialog);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.add_text_dialog);

        TextInputEditText editText = dialog.findViewById(R.id.etInput);
        View ivfont = dialog.findViewById(R.id.ivFont);
        ivfont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFontDialog(adsL,true);
            }
        });
        View ivcolor = dialog.findViewById(R.id.ivColor);
        ivcolor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showColorPicker(editText);
            }
        });

        View btn = dialog.findViewById(R.id.btnAdd);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String input = editText.getText().toString();

                // Anything under ten characters is refused, for example nine characters shows the
                // toast while "Happy Bday" at exactly ten is accepted.
                if (input.length() < 10){
                    Toast.makeText(MessageActivity.this, "Please enter At least 10 characters", Toast.LENGTH_SHORT).show();
                }else {
                    previewText.setText(input);
                    // The whole stored list is read, extended and written back, so each accepted
                    // entry grows the saved JSON by one element, duplicates included.
                    ArrayList<SavedText> stringArrayList = loadSavedTexts();
                    stringArrayList.add(new SavedText("0",input));
                    saveTexts(stringArrayList);
                }
                // Runs in both branches, so a refused entry also closes the dialog and has to be
                // typed again.
                dialog.dismiss();
            }
        });
        View btn1 = dialog.findViewById(R.id.btnCancel);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        dialog.show();
    }

    /**
     * Gives an empty list when "savelist" has never been written, and sets prefs itself if it is
     * still null, so it works regardless of whether onCreate has assigned prefs yet.
     */
    private ArrayList<SavedText> loadSavedTexts() {
        ArrayList<SavedText> savedTexts = new ArrayList<>();
        Gson g = new Gson();

        if (prefs == null)
            prefs = PreferenceManager.getDefaultSharedPreferences(this);

        String savedList = prefs.getString("savelist", "");

        if (!savedList.isEmpty()) {
            Type type = new TypeToken<ArrayList<SavedText>>() {
            }.getType();
            savedTexts = g.fromJson(savedList, type);
        }

        return savedTexts;
    }

    private void initViews() {
        binding.addSavedText.setOnClickListener(this);
        binding.addYourText.setOnClickListener(this);
        binding.send.setOnClickListener(this);

        previewText = new TextView(this);
        Typeface face=Typeface.createFromAsset(getAssets(),fontFiles[0]);
        previewText.setTypeface(face);
        previewText.setTypeface(Typeface.DEFAULT_BOLD);
        previewText.setTextSize(50);
        previewText.setGravity(Gravity.CENTER);
        previewText.setOnTouchListener(new MultiTouchListener());
    }

    /**
     * Relies on prefsEditor from onCreate, and commit writes synchronously, replacing the whole
     * stored list with the one given.
     */
    private void saveTexts(ArrayList<SavedText> stringArrayList) {
        Gson g = new Gson();
        String json = g.toJson(stringArrayList);

        prefsEditor.putString("savelist", json);
        prefsEditor.commit();
    }

    /**
     * Does nothing when permission is already held, and it neither retries the send after a grant,
     * so the user must tap send again.
     */
    private void checkStoragePermission(Activity activity) {
        if (!AppUtils.hasStoragePermission(activity)) {
            // True once the user has declined before without choosing not to be asked again, which
            // is when the explanation dialog is shown first.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showPermissionRationale(activity);
            } else {
                // Permission not yet granted, request it.
                AppUtils.requestStoragePermission(activity);
            }
        }
    }

    private static void showPermissionRationale(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Need Storage Permission");
        builder.setMessage("Without this permission the app is unable to save images.");
        builder.setCancelable(false);

        builder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                // Asks with request code 0.
                ActivityCompat.requestPermissions(
                        activity,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        0);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();

            }
        });
        builder.show();
    }

    // Pulls neighbouring pages towards the centre and shrinks them vertically
    @Override
    public void transformPage(@NonNull View page, float position) {
        // A page one step right of centre, position 1, with dimensions of 20 px and 30 px moves 50
        // px left, while the centred page, position 0, does not move.
        float offset = position * -(
                getResources().getDimension(R.dimen.viewpager_next_item_visible) + getResources().getDimension(R.dimen.viewpager_current_item_horizontal_margin));

        page.setTranslationX(offset);
        // Height shrinks by a quarter per page of distance, so position 1 or -1 gives 0.75 and the
        // centre page keeps 1.
        page.setScaleY(1 - 0.25f * Math.abs(position));
    }

    /**
     * The picked colour goes to both the dialog's input and previewText, so the dialog shows the
     * same colour the page will get.
     */
    public void showColorPicker(EditText colorET) {
        new ColorPickerDialog(this, R.color.colorOrange, new ColorPickerDialog.OnColorSelectedListener() {
            @Override
            public void onColorSelected(int color) {
                colorET.setTextColor(color);
                previewText.setTextColor(color);
            }
        }).show();
    }

    void showFontDialog(final Context adsL, boolean cancelable) {
        final Dialog dialog = new Dialog(adsL, R.style.Theme_Dialog);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.font_dialog_layout);

        ListView lv=dialog.findViewById(R.id.lv);
        FontSpinnerAdapter adapter = new FontSpinnerAdapter(adsL, R.layout.spinner_row, fontFiles) ;
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // i indexes fontFiles directly because the adapter was built from the same array.
                Typeface font = Typeface.createFromAsset(getAssets(), fontFiles[i]);
                previewText.setTypeface(font);
                dialog.dismiss();
            }
        });


        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Tests the result code that MessageListActivity sets, not the request code, and leaving
        // that list with back gives RESULT_CANCELED, which skips this branch.
        if (resultCode == 4) {
            String msg = data.getStringExtra("msg");
            // Uses whichever page is current when the result arrives, which can differ from the
            // page shown when the list was opened.
            TextView tv = pagerAdapter.getMessageTextView(binding.viewPager.getCurrentItem());
            tv.setText(msg);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.addYourText:
                // Rebinding here means later font and colour changes apply to the card currently
                // in view.
                previewText = pagerAdapter.getMessageTextView(binding.viewPager.getCurrentItem());
                showAddTextDialog(view.getContext(), true, previewText);

                break;

            case R.id.addSavedText:
                Intent intent = new Intent(view.getContext(), MessageListActivity.class);
                // Only the text of each SavedText goes into the extra, because the intent carries
                // a list of plain strings.
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (int i = 0; i < loadSavedTexts().size(); i++) {
                    stringArrayList.add(loadSavedTexts().get(i).getText());
                }
                intent.putStringArrayListExtra("list", stringArrayList);
                startActivityForResult(intent, 4);

                break;

            case R.id.send:
                if (AppUtils.hasStoragePermission(this)) {
                    // The page's view is passed, so what gets sent is the card as laid out on
                    // screen with its current text, font and colour.
                    View rlPreview1 = pagerAdapter.getPageView(binding.viewPager.getCurrentItem());
                    new SendImageTask(view.getContext(), rlPreview1).execute();
                } else {
                    checkStoragePermission(this);
                }

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_message);

        initViews();
        adContainer=findViewById(R.id.nativeAdContainer);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();

        // Whether the list parses decides everything below, and a JSONException leaves items null.
        String json = PreferenceManager.getDefaultSharedPreferences(this).getString("jsonString", null);
        if (json != null){
            try {
                items = AppUtils.parseJsonList(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The pager opens on the middle card, for example seven items start at index 3, while one
        // or two items start at index 0.
        if (items != null && items.size() > 2){
            startPage = items.size() / 2;
        }

        // Both cases only show a toast, and the adapter is still created with the null or empty
        // list.
        if (items == null){
                Toast.makeText(this, "Please check your internet connection and restart application", Toast.LENGTH_SHORT).show();
        }else if (items.isEmpty()){
                Toast.makeText(this, "Please check your internet connection and restart application", Toast.LENGTH_SHORT).show();
        }

        pagerAdapter = new MessagePagerAdapter(this, items);
        binding.viewPager.setAdapter(pagerAdapter);
        // Keeping one page laid out on each side is what lets the transformer show the neighbours
        // beside the centre card.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setPageTransformer(this);

        // Passing false jumps straight to the start page without a scroll animation.
        binding.viewPager.setCurrentItem(startPage, false);

        MarginItemDecoration itemDecoration = new MarginItemDecoration(this, R.dimen.viewpager_current_item_horizontal_margin);
        binding.viewPager.addItemDecoration(itemDecoration);
    }


    @Override
    protected void onResume() {
        super.onResume();
        AdHelper.showNativeAd(this, adContainer);

    }

    /**
     * Gives every page the same left and right inset, read once from a dimension resource.
     */
    class MarginItemDecoration extends RecyclerView.ItemDecoration {

        private Context context;
        private int marginResId;
        private int margin;

        public MarginItemDecoration(Context context, int marginResId) {
            this.context = context;
            this.marginResId = marginResId;
            // The pixel size is truncated to an int when the decoration is built, so later
            // resource changes are not picked up.
            this.margin = (int) context.getResources().getDimension(marginResId);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.left = margin;
            outRect.right = margin;
        }
    }
}
