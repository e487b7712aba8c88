package com.selbedex.android.core.ui.view.pickerview.interfaces;

/**
 *  PickerView To display string array，Its implements must return displayed String
 */
public interface IPickerViewData {

    /**
     * Text shown for this item in the picker
     */
    String getPickerViewText();
}
