/*
 * Stand-in for kotlinx-serialization's enum serializer, under the name the code gives it (the
 * library is not a dependency): it holds an enum's constants.
 */
package descriptor

class EnumHolder<T : Enum<T>>(val constants: Array<T>)
