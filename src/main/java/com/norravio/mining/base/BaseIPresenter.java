/*
 * Marker interface for presenters, typed by the view they serve; it declares no methods.
 */
package com.norravio.mining.base;

public interface BaseIPresenter<T extends BaseIView> {
}
