/*
 * Copies a collection's elements into arrays, counting what the iterator actually yields rather
 * than trusting the size, so a collection that changes during the copy still produces exactly the
 * iterated elements. Both functions share the same fill-and-grow loop, which trims or extends the
 * result as needed.
 */
package app.util.collections

import java.util.Arrays

private const val MAX_SIZE = Int.MAX_VALUE - 2

@JvmField
val EMPTY_ARRAY = arrayOfNulls<Any?>(0)

fun Collection<*>.toArray(): Array<out Any?> {
    val size = this.size
    if (size != 0) {
        val it = iterator()
        if (it.hasNext()) {
            var result = arrayOfNulls<Any?>(size)
            var index = 0
            while (true) {
                result[index++] = it.next()
                if (index >= result.size) {
                    if (!it.hasNext()) return result

                    // grow by about half, capped just below Int.MAX_VALUE
                    var newSize = (index * 3 + 1) ushr 1
                    // A new size no larger than index arises only when index * 3 + 1 overflows;
                    // index 10 gives 31 ushr 1 = 15, but near Int.MAX_VALUE the size is pinned to
                    // MAX_SIZE.
                    if (newSize <= index) {
                        if (index >= MAX_SIZE) throw OutOfMemoryError()
                        newSize = MAX_SIZE
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!it.hasNext()) {
                    // The iterator ended before size, so trim to the elements read.
                    return Arrays.copyOf(result, index)
                }
            }
        }
    }
    return EMPTY_ARRAY
}

fun Collection<*>.toArrayInto(array: Array<Any?>): Array<Any?> {
    val size = this.size
    if (size == 0) {
        // An empty collection marks the end by nulling the first slot.
        if (array.size > 0)
            array[0] = null
        return array
    }

    val it = iterator()
    if (!it.hasNext()) {
        if (array.size > 0)
            array[0] = null
        return array
    }

    // The caller's array is reused when it fits; otherwise a new one keeps its component type.
    var result = if (size <= array.size) {
        array
    } else {
        @Suppress("UNCHECKED_CAST")
        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    }
    var index = 0
    while (true) {
        result[index++] = it.next()

        if (index >= result.size) {
            if (!it.hasNext()) return result

            // grow by about half, capped just below Int.MAX_VALUE
            var newSize = (index * 3 + 1) ushr 1
            if (newSize <= index) {
                if (index >= MAX_SIZE) throw OutOfMemoryError()
                newSize = MAX_SIZE
            }
            result = Arrays.copyOf(result, newSize)
        } else if (!it.hasNext()) {
            if (result === array) {
                // This branch guarantees a spare slot here.
                array[index] = null // null-terminate
                return array
            }
            return Arrays.copyOf(result, index)
        }
    }
}
