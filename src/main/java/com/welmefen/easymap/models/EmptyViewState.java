/*
 * Declares an empty class that has no fields, constructors or methods of its own.
 */
package com.welmefen.easymap.models;

public class EmptyViewState {
}
