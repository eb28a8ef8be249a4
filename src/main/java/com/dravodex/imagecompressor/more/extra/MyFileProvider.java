package com.dravodex.imagecompressor.more.extra;

import provider.BaseFileProvider;

/**
 * Adds no members; all behaviour comes from BaseFileProvider.
 */
public final class MyFileProvider extends BaseFileProvider {}
