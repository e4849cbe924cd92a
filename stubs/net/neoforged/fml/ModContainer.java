// Stand-in for the loader's container of one loaded mod.
package net.neoforged.fml;

public class ModContainer {
}
