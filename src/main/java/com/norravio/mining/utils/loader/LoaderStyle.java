/*
 * Constant names are bare indicator class names, the form LoaderCreator resolves.
 */
package com.norravio.mining.utils.loader;

public enum  LoaderStyle {
    BallSpinFadeLoaderIndicator
}
