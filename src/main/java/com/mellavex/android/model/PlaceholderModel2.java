/*
 * Declares an empty model class with no fields or methods.
 */
package com.mellavex.android.model;

public class PlaceholderModel2 {

}
