/*
 * Base presenter holding the view given to its constructor, for subclasses to call back.
 */
package com.norravio.mining.base;

public abstract class BasePresenterImpl<V extends BaseIView> implements BaseIPresenter {

    protected V mBaseIView;

    public BasePresenterImpl(V baseIView) {
        this.mBaseIView = baseIView;
    }
}
