// Stand-in for Android-PickerView 3.x (model.IPickerViewData), written from the app's calls.
package com.bigkoo.pickerview.model;

/** An item that supplies its own label for a picker column. */
public interface IPickerViewData {
    String getPickerViewText();
}
