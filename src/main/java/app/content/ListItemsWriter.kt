package app.content

import r4.ResponseWriter

private object ListItemsWriter: Function2<List<ContentFragments.ImageItem?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ContentFragments.ImageItem?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing. A null element is still passed on as null, not skipped.
    list?.forEach { listItem ->
      listItemWriter.b(listItem?.marshaller())
    }
  }
}
