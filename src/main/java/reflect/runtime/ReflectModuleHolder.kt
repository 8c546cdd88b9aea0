/*
 * moduleData comes from container.createModuleData(), delegated through softLazy.
 */
package reflect.runtime

import reflect.properties.softLazy

abstract class ReflectModuleHolder(container: ModuleContainer) {

    val moduleData: RuntimeModuleData by softLazy { container.createModuleData() }
}
