#!/usr/bin/env python3
"""Joins layouts to the app's layout mapper once their bindings are in the build. Usage, from the
repository:
    tools/mapper-join.py fragment_profile=app.ProfileBindingImpl [layout=package.BindingClass ...]
com/brisania/lr_android/DataBinderMapperImpl.java keeps each layout whose binding is not in the build
yet inside "Comes in with the binding of its screen" comments: its import, its layoutIds put, its
case in getDataBinder's group method and its InnerLayoutIdLookup entry. For each layout given, this
takes those out of the comments and points the case at the given binding class (the concrete one the
mapper constructs: the *Impl of an abstract base), with the component cast its constructor takes.
The layout file itself (res/layout/<layout>.xml, root tagged "layout/<layout>_0") comes with the
binding; a layout with a layout-small variant (fragment_onboarding_redemption) joins both cases.
"""
import os
import re
import sys

ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "src", "main", "java")
MAPPER = os.path.join(ROOT, "com", "brisania", "lr_android", "DataBinderMapperImpl.java")
OPEN = "/* Comes in with the binding of its screen:"


def runs(lines):
    """(start, end) line indices of each comment run, marker and closing line included."""
    found, start = [], None
    for i, line in enumerate(lines):
        if line.strip() == OPEN:
            start = i
        elif line.strip() == "*/" and start is not None:
            found.append((start, i))
            start = None
    return found


def take_out(lines, first, last):
    """Takes lines[first..last] out of the comment run that holds them; returns the new lines."""
    # the comment lines just above belong with what they describe
    while first > 0 and lines[first - 1].strip().startswith("//"):
        first -= 1
    for start, end in runs(lines):
        if start < first and last < end:
            before, after = lines[start + 1:first], lines[last + 1:end]
            part = [] if not any(l.strip() for l in before) else [lines[start]] + before + [lines[end]]
            part += lines[first:last + 1]
            part += [] if not any(l.strip() for l in after) else [lines[start]] + after + [lines[end]]
            return lines[:start] + part + lines[end + 1:]
    return lines


def component_cast(fq):
    """The cast that the binding's constructor needs on the mapper's DataBindingComponent."""
    path = os.path.join(ROOT, *fq.split(".")) + ".java"
    text = open(path, encoding="utf-8").read()
    simple = fq.rsplit(".", 1)[1]
    m = re.search(r"public " + simple + r"\(\s*(?:@\w+\s+)?([\w.]+)\s+\w+\s*,\s*(?:@\w+\s+)?(?:android\.view\.)?View\s+\w+\s*\)", text)
    if not m or m.group(1).split(".")[-1] == "DataBindingComponent":
        return ""
    kind = m.group(1)
    if "." not in kind:
        imported = re.search(r"^import ([\w.]+\." + kind + r");", text, re.M)
        kind = imported.group(1) if imported else fq.rsplit(".", 1)[0] + "." + kind
    return "(%s) " % kind


def join(lines, layout, fq):
    tag = re.compile(r'"layout(?:-\w+)?/' + layout + r'_0"')
    # the case block(s) of the layout: pointed at the binding, then out of the comments
    while True:
        blocks = []
        for i, line in enumerate(lines):
            if re.match(r"^\s+case\s+LAYOUT_\w+: \{$", line):
                j = i
                while lines[j].rstrip() != "            }":
                    j += 1
                if any(tag.search(l) for l in lines[i:j + 1]):
                    blocks.append((i, j))
        for i, j in blocks:
            for k in range(i, j + 1):
                lines[k] = re.sub(r"^(\s+return new )[\w.]+\((?:\([\w.]+\) )?bindingComponent,",
                                  r"\g<1>%s(%sbindingComponent," % (fq.rsplit(".", 1)[1], component_cast(fq)), lines[k])
        waiting = [(i, j) for i, j in blocks if i not in live_indices(lines)]
        if not waiting:
            break
        lines = take_out(lines, *waiting[0])
    # the layoutIds put and the InnerLayoutIdLookup entry
    for pattern in (r"^\s+inner\.put\(R\.layout\." + layout + r",", r'^\s+sKeys\.put\("layout(?:-\w+)?/' + layout + r'_0"'):
        while True:
            waiting = [n for n, l in enumerate(lines) if re.match(pattern, l) and n not in live_indices(lines)]
            if not waiting:
                break
            lines = take_out(lines, waiting[0], waiting[0])
    # the import, among the live ones
    if "import %s;" % fq not in [l.strip() for l in live(lines)]:
        at = max(n for n, l in enumerate(lines) if l.startswith("import ") and n in live_indices(lines))
        lines.insert(at + 1, "import %s;" % fq)
    return lines


def live_indices(lines):
    inside = set()
    for start, end in runs(lines):
        inside.update(range(start, end + 1))
    return [n for n in range(len(lines)) if n not in inside]


def live(lines):
    return [lines[n] for n in live_indices(lines)]


if __name__ == "__main__":
    lines = open(MAPPER, encoding="utf-8").read().split("\n")
    for arg in sys.argv[1:]:
        layout, fq = arg.split("=", 1)
        lines = join(lines, layout, fq)
    open(MAPPER, "w", encoding="utf-8").write("\n".join(lines))
    print("joined %d layout(s)" % (len(sys.argv) - 1))
