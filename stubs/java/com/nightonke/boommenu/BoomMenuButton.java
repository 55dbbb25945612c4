// Stand-in for the BoomMenu library (not served here): a button that shows its ham buttons in a dialog.
package com.nightonke.boommenu;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import com.nightonke.boommenu.BoomButtons.HamButton;

import java.util.ArrayList;
import java.util.List;

public class BoomMenuButton extends Button {
    private final PiecePlaceEnum piecePlaceEnum;
    private final List<HamButton.Builder> builders = new ArrayList<>();

    public BoomMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BoomMenuButton);
        piecePlaceEnum = PiecePlaceEnum.values()[array.getInt(R.styleable.BoomMenuButton_bmb_piecePlaceEnum, 0)];
        array.recycle();
        setOnClickListener(v -> boom());
    }

    public PiecePlaceEnum getPiecePlaceEnum() {
        return piecePlaceEnum;
    }

    public void addBuilder(HamButton.Builder builder) {
        builders.add(builder);
    }

    /**
     * Shows every added button at once in a plain vertical dialog with no animation, unlike
     * BoomMenu's animated boom.
     */
    private void boom() {
        Dialog menu = new Dialog(getContext());
        LinearLayout hams = new LinearLayout(getContext());
        hams.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < builders.size(); i++) {
            hams.addView(builders.get(i).build(menu, i));
        }
        menu.setContentView(hams);
        menu.show();
    }
}
