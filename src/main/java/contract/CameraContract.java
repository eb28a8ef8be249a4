package contract;

import androidx.activity.result.contract.ActivityResultContracts;

/** Another name for ActivityResultContracts.TakePicture: the camera writes into the given uri. */
public final class CameraContract extends ActivityResultContracts.TakePicture {}
