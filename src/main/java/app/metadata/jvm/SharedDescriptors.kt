/*
 * Holds descriptor sets fetched once on first access; only emptyDescriptor is visible outside this
 * object.
 */
package app.metadata.jvm

import app.protobuf.metadata.DescriptorSet

internal object SharedDescriptors {
    val emptyDescriptor = DescriptorSet.Factory.first()
    private val baseDescriptor = DescriptorSet.Factory.first()
    private val derivedDescriptor = DescriptorSet.Factory.after(baseDescriptor)
}
