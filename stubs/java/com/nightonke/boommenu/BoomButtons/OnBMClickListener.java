// Stand-in for the BoomMenu library (not served here): told which ham button was pressed.
package com.nightonke.boommenu.BoomButtons;

public interface OnBMClickListener {
    void onBoomButtonClick(int index);
}
