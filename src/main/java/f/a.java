package f;

import androidx.activity.result.contract.ActivityResultContracts;

/** The code's name for ActivityResultContracts; kind 0 is StartActivityForResult. */
public final class a extends ActivityResultContracts.StartActivityForResult {
    public a(int kind) {}
}
