/*
 * Sends a composed message: non-blank text becomes one text event, and the URIs of every selected
 * attachment go to the uploader as one batch, after which the selection is cleared. The image
 * stream is then written only if reading it returns true, and the send is always reported as
 * handled.
 */
package app;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import zendesk.belvedere.ImageStream;

public class AttachmentUploadHandler implements MessageComposer.SendListener {

  private final EventHandler events;
  private final EventFactory mapper;
  private final ImageStream imageStream;
  private final AttachmentUploader uploader;
  private final AttachmentSelection attachments;
  private final UploadConfig uploadConfig;

  @Inject
  public AttachmentUploadHandler(EventHandler events,
                                 EventFactory mapper,
                                 ImageStream imageStream,
                                 AttachmentUploader uploader,
                                 AttachmentSelection attachments,
                                 UploadConfig uploadConfig) {
    this.events = events;
    this.mapper = mapper;
    this.imageStream = imageStream;
    this.uploader = uploader;
    this.attachments = attachments;
    this.uploadConfig = uploadConfig;
  }

  @Override
  public boolean onSend(String s) {
    if (StringUtils.hasText(s)) {
      events.onEvent(mapper.createTextEvent(s));
    }

    List<Uri> uriList = new ArrayList<>();

    for (SelectedAttachment selectedAttachment : attachments.getSelected()) {
      uriList.add(selectedAttachment.getUri());
    }

    // An empty selection skips both the upload and the clear, so nothing is sent or reset for it.
    if (!uriList.isEmpty()) {
      uploader.upload(uriList, "zendesk/messaging", uploadConfig);
      attachments.clear();
    }

    if (imageStream.read()) imageStream.write();
    return true;
  }
}
