package app.viewers;

/** Entry point of PDFViewerActivity's injection; the activity component implements it. */
public interface PdfViewerActivityInjector {
}
