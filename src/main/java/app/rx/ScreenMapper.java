package app.rx;

import com.dorvono.peppersdk.model.view.ModuleDeclaration;

import java.util.Collections;

import app.screens.ModuleRepository;
import io.reactivex.functions.Action;

/**
 * A screen layout step run as a Completable action (ModuleSyncFunction). Mode 7: a layout whose
 * style loads no modules registers its declaration for the screen class with no modules, so the
 * screen still gets the declaration's properties and layout config.
 */
public final class ScreenMapper implements Action {
    public final ModuleRepository repository;
    public final ModuleDeclaration declaration;
    public final Class<?> screen;
    public final int mode;

    public ScreenMapper(ModuleRepository repository, ModuleDeclaration declaration, Class<?> screen, int mode) {
        this.repository = repository;
        this.declaration = declaration;
        this.screen = screen;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default:
                this.repository.registerModules(this.declaration, Collections.emptyList(), this.screen);
        }
    }
}
