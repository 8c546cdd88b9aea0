package app.modulelayout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.screens.ViewFactory
import app.theme.ColorSchemeProvider
import app.ui.ModuleViewFactory
import com.gourmetburgerkitchen.app.R

/**
 * The module-based home layout's view factory: the v4 home screen layout (header, balance, top-up,
 * loading and retry), into which the screen's modules are bound.
 */
class ModuleViewFactory2 : ViewFactory {
    override fun inflate2(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        colorSchemeProvider: ColorSchemeProvider,
        moduleViewFactory: ModuleViewFactory
    ): View = layoutInflater.inflate(R.layout.fragment_main_v4, viewGroup, false)
}
