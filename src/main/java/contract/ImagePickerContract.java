package contract;

import androidx.activity.result.contract.ActivityResultContracts;

/** Picks one image (launched with its MIME type) to replace a row of an edit list. */
public class ImagePickerContract extends ActivityResultContracts.GetContent {}
