// Stand-in for the BoomMenu library (not served here): a ham button's image, text and listener.
package com.nightonke.boommenu.BoomButtons;

import android.app.Dialog;
import android.widget.Button;

public class HamButton {

    public static class Builder {
        private OnBMClickListener listener;
        private int normalImageRes;
        private int normalTextRes;

        public Builder listener(OnBMClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder normalImageRes(int normalImageRes) {
            this.normalImageRes = normalImageRes;
            return this;
        }

        public Builder normalTextRes(int normalTextRes) {
            this.normalTextRes = normalTextRes;
            return this;
        }

        // A press hides the menu and calls the listener with this button's index
        public Button build(Dialog menu, int index) {
            Button button = new Button(menu.getContext());
            button.setText(normalTextRes);
            button.setCompoundDrawablesWithIntrinsicBounds(normalImageRes, 0, 0, 0);
            button.setOnClickListener(v -> {
                menu.dismiss();
                listener.onBoomButtonClick(index);
            });
            return button;
        }
    }
}
