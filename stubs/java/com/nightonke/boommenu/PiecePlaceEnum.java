// Stand-in for the BoomMenu library (not served here): how many ham buttons a menu holds.
package com.nightonke.boommenu;

public enum PiecePlaceEnum {
    HAM_1, HAM_2, HAM_3, HAM_4, HAM_5, HAM_6;

    public int pieceNumber() {
        return ordinal() + 1;
    }
}
