package c;

import androidx.activity.result.contract.ActivityResultContracts;

/** Creates the document a single output is saved into (launched with its file name). */
public final class SaveContract extends ActivityResultContracts.CreateDocument {}
