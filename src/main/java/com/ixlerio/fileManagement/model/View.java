/*
 * Holds only the empty marker interface FileInfo, nested in View.
 */
package com.ixlerio.fileManagement.model;

public class View {
    public interface FileInfo {};
}
