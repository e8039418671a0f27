/*
 * Stand-in for kotlinx-serialization's enum descriptor, under the name the code gives it (the
 * library is not a dependency): a serial name and a size, taking each constant's name.
 */
package descriptor

class NamedEnumSink(val serialName: String, val size: Int) {
    val names = ArrayList<String>(size)

    fun add(name: String) {
        names.add(name)
    }
}
