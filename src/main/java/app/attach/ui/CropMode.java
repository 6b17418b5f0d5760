package app.attach.ui;

/** What a drag on the photo does to the crop frame: nothing, move it, or pull one corner. */
public enum CropMode {
    NONE, MOVE, TL, TR, BL, BR
}
