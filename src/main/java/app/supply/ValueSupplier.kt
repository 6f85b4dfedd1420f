/*
 * Supplies an Int on each nextValue call, with implementations deciding the sequence.
 */
package app.supply

interface ValueSupplier {

    fun nextValue(): Int
}
