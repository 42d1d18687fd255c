// Stand-in for Android-PickerView 3.x (OptionsPickerView), written from the app's calls.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.Collections;
import java.util.List;

/**
 * Up to three linked columns shown in a bottom dialog, one NumberPicker per column. Column 2 shows
 * l2.get(value of column 1), column 3 shows l3.get(col 1).get(col 2); setting a column's value
 * (by scrolling or by NumberPicker.setValue) refreshes the columns after it and resets them to 0.
 * Labels come from IPickerViewData.getPickerViewText(), else toString().
 */
public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String titleText = "";
        private String cancelText = "取消";
        private String submitText = "确定";
        private int dividerColor = 0xFFD5D5D5;
        private int textColorCenter = 0xFF2A2A2A;
        private int contentTextSize = 18;
        private int subCalSize = 17;
        private int titleSize = 18;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String text) { titleText = text; return this; }
        public Builder setDividerColor(int color) { dividerColor = color; return this; }
        public Builder setTextColorCenter(int color) { textColorCenter = color; return this; }
        public Builder setContentTextSize(int sp) { contentTextSize = sp; return this; }
        public Builder setSubCalSize(int sp) { subCalSize = sp; return this; }
        public Builder setTitleSize(int sp) { titleSize = sp; return this; }
        public Builder setCancelText(String text) { cancelText = text; return this; }
        public Builder setSubmitText(String text) { submitText = text; return this; }

        @SuppressWarnings("rawtypes")
        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private final Builder b;
    private List<? extends T> l1 = Collections.emptyList();
    private List<? extends List<? extends T>> l2;
    private List<? extends List<? extends List<? extends T>>> l3;
    private NumberPicker[] wheels;
    private Dialog dialog;

    OptionsPickerView(Builder builder) {
        b = builder;
    }

    public void setPicker(List<? extends T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items,
                          List<? extends List<? extends List<? extends T>>> options3Items) {
        l1 = options1Items == null ? Collections.<T>emptyList() : options1Items;
        l2 = options2Items;
        l3 = options2Items == null ? null : options3Items;
        dialog = null;
    }

    public void show() {
        if (dialog == null) dialog = createDialog();
        dialog.show();
    }

    private Dialog createDialog() {
        final Context ctx = b.context;
        final Dialog d = new Dialog(ctx);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(ctx);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(ctx);
        cancel.setText(b.cancelText);
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, b.subCalSize);
        TextView title = new TextView(ctx);
        title.setText(b.titleText);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, b.titleSize);
        title.setGravity(Gravity.CENTER);
        final Button submit = new Button(ctx);
        submit.setText(b.submitText);
        submit.setTextSize(TypedValue.COMPLEX_UNIT_SP, b.subCalSize);
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar);

        View divider = new View(ctx);
        // The divider color only tints this one line under the button bar. In the library it
        // colors the lines around the selected row of each wheel.
        divider.setBackgroundColor(b.dividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout columns = new LinearLayout(ctx);
        int count = l3 != null ? 3 : l2 != null ? 2 : 1;
        wheels = new NumberPicker[count];
        for (int i = 0; i < count; i++) {
            final int column = i;
            // Each column is a platform NumberPicker here, where the library draws its own wheel
            // view, so the look and scrolling differ from the library's.
            NumberPicker wheel = new NumberPicker(ctx) {
                @Override
                public void setValue(int value) {
                    super.setValue(value);
                    onColumnChanged(column);
                }
            };
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setWrapSelectorWheel(false);
            // Text color and size take effect only on API 29 and up, where NumberPicker gained
            // these setters. The library's wheels apply them on any version.
            if (Build.VERSION.SDK_INT >= 29) {
                wheel.setTextColor(b.textColorCenter);
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, b.contentTextSize,
                        ctx.getResources().getDisplayMetrics()));
            }
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    onColumnChanged(column);
                }
            });
            wheels[i] = wheel;
            columns.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        fill(0, l1);
        root.addView(columns);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int o1 = wheels[0].getValue();
                int o2 = wheels.length > 1 ? wheels[1].getValue() : 0;
                int o3 = wheels.length > 2 ? wheels[2].getValue() : 0;
                if (b.listener != null) b.listener.onOptionsSelect(o1, o2, o3, submit);
                d.dismiss();
            }
        });

        d.setContentView(root);
        Window window = d.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return d;
    }

    /** Refills the columns after {@code column} from the current selection. */
    private void onColumnChanged(int column) {
        if (wheels == null || column + 1 >= wheels.length || wheels[column + 1] == null) return;
        int o1 = wheels[0].getValue();
        if (column == 0) {
            fill(1, at(l2, o1, Collections.<T>emptyList()));
        } else if (column == 1) {
            fill(2, at(at(l3, o1, Collections.<List<? extends T>>emptyList()), wheels[1].getValue(), Collections.<T>emptyList()));
        }
    }

    private static <E> E at(List<? extends E> lists, int index, E empty) {
        return lists != null && index >= 0 && index < lists.size() && lists.get(index) != null
                ? lists.get(index) : empty;
    }

    private void fill(int column, List<?> items) {
        NumberPicker wheel = wheels[column];
        String[] labels = new String[Math.max(1, items.size())];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(0);
    }
}
