package provider;

import androidx.core.content.FileProvider;

/** The code's name for androidx's FileProvider. */
public class BaseFileProvider extends FileProvider {}
