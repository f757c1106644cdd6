package com.google.gson.internal

/** Where saved videos go: albumName is the optional subfolder of the public directory. */
class StorageOptions(val albumName: String?, val kind: Int)
