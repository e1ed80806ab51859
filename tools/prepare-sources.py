#!/usr/bin/env python3
"""Lays out target/src-java: src/main/java less the files named in build-excludes.txt (hard links, so it is quick).
build-excludes.txt: one path (relative to src/main/java) or glob pattern a line; '#' starts a comment.
Usage: prepare-sources.py <project root> <out dir>"""
import fnmatch, os, shutil, sys

root, out = sys.argv[1], sys.argv[2]
src = os.path.join(root, "src/main/java")
exact, globs = set(), []
with open(os.path.join(root, "build-excludes.txt")) as f:
    for line in f:
        line = line.split("#", 1)[0].strip()
        if line:
            if line.endswith("/"):
                globs.append(line + "*")
            elif any(c in line for c in "*?["):
                globs.append(line)
            else:
                exact.add(line)
shutil.rmtree(out, ignore_errors=True)
kept = left = 0
for d, _, files in os.walk(src):
    for name in files:
        rel = os.path.relpath(os.path.join(d, name), src)
        if rel in exact or any(fnmatch.fnmatchcase(rel, g) for g in globs):
            left += 1
            continue
        os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
        os.link(os.path.join(d, name), os.path.join(out, rel))
        kept += 1
print(f"prepare-sources: {kept} files in the build, {left} left out (build-excludes.txt)")
