package contracts;

/** The code's name for StartActivityForResult (its callbacks take an ActivityResult), as contract.StartForResultContract. */
public final class PickFolderContract extends contract.StartForResultContract {}
