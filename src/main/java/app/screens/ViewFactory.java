/*
 * Contract for inflating a module's View into a parent, given a colour scheme provider and a
 * module view factory.
 */
package app.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.theme.ColorSchemeProvider;
import app.ui.ModuleViewFactory;

public interface ViewFactory {
    View inflate2(LayoutInflater layoutInflater, ViewGroup viewGroup, ColorSchemeProvider colorSchemeProvider, ModuleViewFactory moduleViewFactory);
}
