package com.briletec.ui.utils;

/**
 * Implemented by objects that are dismissed on attach.
 */
public interface AttachDismissable {
    void dismissOnAttach();
}
