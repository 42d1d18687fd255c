// Stand-in for ActionSheet (com.baoyz.actionsheet.ActionSheet), written from the app's calls.
package com.baoyz.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

/**
 * A bottom dialog with one Button per title and a cancel Button below them. A title tap calls
 * onOtherButtonClick(sheet, index) then onDismiss(sheet, false); the cancel button, the back key or
 * (if enabled) a touch outside call onDismiss(sheet, true).
 */
public class ActionSheet {

    public interface ActionSheetListener {
        void onDismiss(ActionSheet actionSheet, boolean isCancel);

        void onOtherButtonClick(ActionSheet actionSheet, int index);
    }

    /**
     * The FragmentManager is ignored. This stub shows a plain Dialog, whereas the library adds the
     * sheet to that FragmentManager as a Fragment.
     */
    public static Builder createBuilder(Context context, FragmentManager fragmentManager) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String[] otherButtonTitles = new String[0];
        private String cancelButtonTitle = "Cancel";
        private boolean cancelableOnTouchOutside;
        private ActionSheetListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setOtherButtonTitles(String... titles) {
            otherButtonTitles = titles == null ? new String[0] : titles;
            return this;
        }

        public Builder setCancelButtonTitle(String title) {
            cancelButtonTitle = title;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            cancelableOnTouchOutside = cancelable;
            return this;
        }

        public Builder setListener(ActionSheetListener listener) {
            this.listener = listener;
            return this;
        }

        public ActionSheet show() {
            ActionSheet sheet = new ActionSheet(this);
            sheet.dialog.show();
            return sheet;
        }
    }

    private final Dialog dialog;
    private final ActionSheetListener listener;
    private boolean dismissed;

    private ActionSheet(Builder b) {
        listener = b.listener;
        dialog = new Dialog(b.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(b.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < b.otherButtonTitles.length; i++) {
            final int index = i;
            root.addView(button(b.context, b.otherButtonTitles[i], new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dismissed) return;
                    if (listener != null) listener.onOtherButtonClick(ActionSheet.this, index);
                    finish(false);
                }
            }));
        }
        root.addView(button(b.context, b.cancelButtonTitle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish(true);
            }
        }));
        dialog.setContentView(root);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(b.cancelableOnTouchOutside);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                finish(true);
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static Button button(Context context, String text, View.OnClickListener onClick) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(onClick);
        return button;
    }

    private void finish(boolean isCancel) {
        if (dismissed) return;
        dismissed = true;
        dialog.dismiss();
        if (listener != null) listener.onDismiss(this, isCancel);
    }
}
