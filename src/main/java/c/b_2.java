package c;

import androidx.activity.result.contract.ActivityResultContracts;

/** The code's name for the TakePicture contract: the camera writes into the given uri. */
public class b_2 extends ActivityResultContracts.TakePicture {}
