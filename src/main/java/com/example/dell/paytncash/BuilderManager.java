package com.example.dell.paytncash;

/**
 * Shared by every caller for the life of the process, since both fields are static.
 */
public class BuilderManager {
    private static final int[] imageResources = {
            R.drawable.piece_red, R.drawable.piece_green, R.drawable.piece_blue};
    private static int imageResourceIndex = 0;

    // Each call gives the next image in turn, so that the menu's buttons are told apart
    static int getImageResource() {
        // Calls one to four give red, green, blue, then red again.
        return imageResources[imageResourceIndex++ % imageResources.length];
    }
}
